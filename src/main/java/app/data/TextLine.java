/*
 * Empty final class; SymbolEncoder casts its input value to this type.
 */
package app.data;

public final class TextLine {}
