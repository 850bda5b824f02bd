/*
 * An empty singleton object with no members or state.
 */
package com.example.extremespeed

object Utils {

}
