// Stand-in for the App Inventor runtime's Component: the type of every component of a screen, and of the screen.
package com.google.appinventor.components.runtime;

public interface Component {}
