/*
 * Holds SQL text and an optional argument array, and binds each argument through the ProgramBinder
 * method that matches its runtime type.
 */
package db;

public final class SimpleQuery implements Query {
    public final String sql;
    /**
     * A null array means the query has no arguments: getArgCount returns 0 and bind does nothing.
     */
    public final Object[] bindArgs;

    public SimpleQuery(String query) {
        this.sql = query;
        this.bindArgs = null;
    }

    public SimpleQuery(String query, Object[] bindArgs) {
        this.sql = query;
        this.bindArgs = bindArgs;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final int getArgCount() {
        Object[] args = this.bindArgs;
        return args == null ? 0 : args.length;
    }

    /**
     * Example: arguments {"a", 5, null} bind a string at 1, long 5 at 2 and null at 3. An
     * unsupported type, such as a Character, throws IllegalArgumentException naming its index, and
     * the arguments before it stay bound.
     */
    @Override
    public final void bind(ProgramBinder program) {
        Object[] args = this.bindArgs;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                // Bind indices are 1-based.
                i++;
                if (arg == null) {
                    program.bindNull(i);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // A float is widened to double, so 0.1f is bound as 0.10000000149011612.
                    program.bindDouble(i, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(i, ((Number) arg).doubleValue());
                } else if (arg instanceof Long) {
                    program.bindLong(i, ((Number) arg).longValue());
                } else if (arg instanceof Integer) {
                    // Integer, Short and Byte are all widened and bound as long.
                    program.bindLong(i, ((Number) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(i, ((Number) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(i, ((Number) arg).byteValue());
                } else if (arg instanceof String) {
                    program.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    // true is stored as 1 and false as 0.
                    program.bindLong(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }
}
