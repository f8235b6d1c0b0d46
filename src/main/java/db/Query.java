/*
 * Supplies SQL text and its argument count, and binds those arguments to a ProgramBinder.
 */
package db;

public interface Query {

    String getSql();

    void bind(ProgramBinder program);

    int getArgCount();
}
