/*
 * Defines an execute method that takes no arguments and does nothing.
 */
package com.calnovan.cg.procedures;

public class FailedCryProcedure {
   public static void execute() {
   }
}
