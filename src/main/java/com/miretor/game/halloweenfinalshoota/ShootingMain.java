/*
 * Root Game object. create() builds each screen once, passing this so screens can switch among
 * each other through these fields, and passes actionResolver to the screens that take one. It then
 * starts on the logo screen. Screens are reused, and each rebuilds its own resources in show().
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Game;

public class ShootingMain extends Game {

	private ActionResolver actionResolver;
	WaitDialogInterface dialog;
	Splash splashScreen;
	LevelEasy levelEasy;
	Logo logoScreen;
	SubMenuClass subMenuClass;
	public MainMenuScreen mainMenuScreen;
	AboutUs aboutUs;
	Help help;
	public PauseScreen pauseScreen;
	LevelMedium levelMedium;
	LevelPractice levelPractice;
	LevelHard levelHard;
	FinalBattal finalBattal;

	public ShootingMain(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	// Other Constructor
	public ShootingMain(WaitDialogInterface dialog) {
		System.out
				.println("DDDDDDDDDDDDDDDDDDDDDDDDDIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII");
		// dialog is set only by this constructor and actionResolver only by the first one, so
		// callDialog() depends on this constructor having been used.
		this.dialog = dialog;

	}

	public ShootingMain() {
	}

	@Override
	public void create() {

		
		splashScreen = new Splash(this, actionResolver);
		levelEasy = new LevelEasy(this, actionResolver);
		levelMedium = new LevelMedium(this, actionResolver);
		levelPractice = new LevelPractice(this);
		levelHard = new LevelHard(this, actionResolver);
		logoScreen = new Logo(this, actionResolver);
		subMenuClass = new SubMenuClass(this);
		aboutUs = new AboutUs(this);
		mainMenuScreen = new MainMenuScreen(this, actionResolver);
		help = new Help(this);
		pauseScreen = new PauseScreen(this);
		finalBattal = new FinalBattal(this, actionResolver);

		// Every field is assigned before the first setScreen, because screens read them when
		// navigating.
		setScreen(logoScreen);
	}

	public void callDialog() {
		dialog.ShowDialog();
	}

}
