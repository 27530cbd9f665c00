package com.pritero.ui.fragments.main_navigation;

/**
 * Has no members; the mirror screen's action is a separate class.
 */
public abstract class MirrorFragmentDirections {
}
