/*
 * Declares an empty helper class with no fields or methods.
 */
package com.elnovio.stepcounter.helper;

public class StepCounterHelper {
}
