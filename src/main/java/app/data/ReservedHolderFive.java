/*
 * Final class that declares no fields or methods of its own.
 */
package app.data;

public final class ReservedHolderFive {
}
