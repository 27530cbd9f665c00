package com.pritero.ui.activities;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface TutorialActivity_GeneratedInjector {
}
