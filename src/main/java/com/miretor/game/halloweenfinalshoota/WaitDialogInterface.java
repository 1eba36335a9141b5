/*
 * Contract for callers to show and hide a waiting dialog.
 */
package com.miretor.game.halloweenfinalshoota;

public interface WaitDialogInterface
{
	public void ShowDialog();
	public void HideDialog();
}
