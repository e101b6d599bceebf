/*
 * Operation composed of an indexed list of sub-operations, each reachable by position.
 */
package dravolix.math.operations;

import java.util.List;

public interface OperationGroup extends Operation {

    public List<? extends Operation> getOperations();

    public Operation getOperation(int index);
}
