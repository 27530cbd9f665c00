/*
 * Declares the one method the singleton component uses to fill an AppClass.
 */
package com.pritero.app;

public interface AppClass_GeneratedInjector
{
    void injectAppClass(AppClass appClass);
}
