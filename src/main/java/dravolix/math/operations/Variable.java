/*
 * Named placeholder whose value comes from an assignable operation, and is 0 while unassigned.
 * Evaluation guards against a variable reaching itself through its own operation.
 */
package dravolix.math.operations;

public class Variable implements Operation {

    /**
     * This class represents a character in the operation string that can be
     * interpreted as a meaningful operation.
     *
     * if there is an operation assigned to this variable, it will be "loaded"
     * into the memory only for this session. until another assignment is made.
     *
     */
    String name;
    Operation operation;

    public Variable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    /**
     * Set while this variable is being evaluated; a second entry during that time means a
     * self-reference cycle.
     */
    boolean flag = false;

    public double result() throws MathException {
        double res = 0;

        if (flag) {
            // Cleared before throwing so the variable can be evaluated again afterwards.
            flag = false;
            throw new MathLogicException("Variable (" + name + ") should not refference it self.", this);
        }
        flag = true;
        try {
            if (operation != null) {
                res = operation.result();
            }
        } catch (MathLogicException ex) {
            // Logic errors, including the cycle error from inner evaluation, propagate; other math
            // errors are printed and yield 0.
            throw ex;
        } catch (MathException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } finally {
            flag = false;
        }

        return res;
    }

    public String toString() {
        return name;
    }
}
