/*
 * Ordered list of operations acting as one operation whose value is the first element's result, or
 * 0 when empty.
 */
package dravolix.math.operations;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class MyGroup implements OperationGroup {

    List<? extends Operation> operations;

    /**
     * A null list becomes an empty Vector, so operations is never null afterwards.
     */
    public MyGroup(List<? extends Operation> operations) {
        this.operations = operations;
        if (this.operations == null) {
            this.operations = new Vector<Operation>();
        }
    }

    public MyGroup() {
        this(null);
    }

    public double result() throws MathException {
        if (operations.size() > 0) {
            return operations.get(0).result();
        }
        return 0;
    }

    public List<? extends Operation> getOperations() {
        // Callers get a fresh Vector, so adding to or removing from it leaves this group
        // unchanged; the elements themselves are shared.
        return new Vector<Operation>(operations); // return a copy of the operations
    }

    public Operation getOperation(int index) {
        return operations.get(index);
    }

    /**
     * Renders (a,b) for two elements and () when empty.
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("(");
        for (Iterator i = getOperations().iterator(); i.hasNext();) {
            b.append(i.next().toString());
            if (i.hasNext()) {
                b.append(",");
            }
        }

        b.append(")");

        return b.toString();

    }
}
