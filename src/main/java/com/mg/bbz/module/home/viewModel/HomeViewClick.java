/*
 * Declares the two home-screen actions: opening the question dialog and opening the check-in
 * dialog.
 */
package com.mg.bbz.module.home.viewModel;

public interface HomeViewClick {

    void showQuestionDialog();

    void showCheckInDialog();
}
