/*
 * Empty final class; BlockEncoder casts its input value to this type.
 */
package app.data;

public final class TextBlock {}
