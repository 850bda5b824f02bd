/*
 * Distinguishes connected, disconnected and in-progress connection states.
 */
package com.example.extremespeed

enum class ConnectedState {
    CONNECTED, NOT_CONNECTED, CONNECTING
}
