package com.pritero.ui.activities;

/**
 * The activity component implements it; Hilt_TutorialActivity calls it once, on the first context.
 */
public interface TutorialActivity_GeneratedInjector {
    void injectTutorialActivity(TutorialActivity tutorialActivity);
}
