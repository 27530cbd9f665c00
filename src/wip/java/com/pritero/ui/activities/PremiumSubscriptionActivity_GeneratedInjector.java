package com.pritero.ui.activities;

/**
 * Declares no members; inject() only casts the component to it.
 */
public interface PremiumSubscriptionActivity_GeneratedInjector {
}
