/*
 * Named operation ranked by an integer type; the constants are the type values, with FUNCTION
 * largest.
 */
package dravolix.math.operations;

public interface Operator extends Operation, Comparable<Operator> {

    public final static int FUNCTION = 40000, POWER = 30000, MULTIPLY = 20000,
            PLUS = 10000, LOGICAL = 1000, COMMA = 500, NOTHING = 0,
            INDEFINITE = -1;

    public int getType();

    public String getName();
}
