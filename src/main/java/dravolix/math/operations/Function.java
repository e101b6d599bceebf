/*
 * Base for named operators that take their arguments from an operation group rather than from
 * neighbours. The group defaults to an empty MyGroup, and argument access and counts read through
 * it. toString renders name(arg1,arg2). Subclasses call checkReady with their required argument
 * count before evaluating.
 */
package dravolix.math.operations;

import java.util.Iterator;

public abstract class Function implements Operator {

    String name;
    String discription;
    OperationGroup group;

    public Function(String name, OperationGroup group, String discription) {
        this.name = name;
        this.group = group;

        if (this.group == null) {
            this.group = new MyGroup();
        }
        this.discription = discription;
    }

    public Function(String name, OperationGroup group) {
        // Without a description, a function named sin gets sin(1).
        this(name, group, name + "(1)");
    }

    public Function(String name) {
        this(name, null);
    }

    public String getDiscription() {
        return discription;
    }

    public int getType() {
        return Operator.FUNCTION;
    }

    public void setOperationGroup(OperationGroup group) {
        this.group = group;
    }

    public OperationGroup getOperationGroup() {
        return group;
    }

    public Operation getOperation(int index) {
        return group.getOperation(index);
    }

    /**
     * Each call goes through getOperations, which in MyGroup builds a copy of the list.
     */
    public int getCurrentArgumentCount() {
        return group.getOperations().size();
    }

    public String getName() {
        return name;
    }

    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append(getName() + "(");
        for (Iterator i = group.getOperations().iterator(); i.hasNext();) {
            b.append(i.next().toString());
            if (i.hasNext()) {
                b.append(",");
            }
        }

        b.append(")");

        return b.toString();
    }

    public int compareTo(Operator o) {
        // Orders by type difference; every function has type FUNCTION, so two functions compare
        // equal.
        return this.getType() - o.getType();
    }

    protected void checkReady(int argCnt)
            throws OperatorArgumentMissingException {
        // Negative when fewer arguments are present than required; e.g. 1 present with argCnt 3
        // gives -2, reported as missing 2.
        int result = getOperationGroup().getOperations().size() - argCnt;
        if (result < 0) {
            throw new OperatorArgumentMissingException(getName()
                    + " is missing " + (-result) + " arguments", this);
        }
    }
}
