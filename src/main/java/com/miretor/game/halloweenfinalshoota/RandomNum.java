package com.miretor.game.halloweenfinalshoota;

import java.util.Random;

public class RandomNum extends Random {

	// Draws 15-bit values until one falls within [min, max]
	public int next(int min, int max) {

		// next(15) yields 0–32767. A range outside that never ends the loop.
		int rand = super.next(15);

		while (true) {
			if (rand >= min && rand <= max) {

				break;
			} else
				rand = super.next(15);

		}

		return rand;
	}
}
