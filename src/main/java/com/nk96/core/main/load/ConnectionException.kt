/*
 * Exception subclass that carries only a message, with no cause attached.
 */
package com.nk96.core.main.load

class ConnectionException(message: String) : Exception(message)
