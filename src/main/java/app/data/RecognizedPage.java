/*
 * Empty final class; HeaderEncoder casts its input value to this type.
 */
package app.data;

public final class RecognizedPage {}
