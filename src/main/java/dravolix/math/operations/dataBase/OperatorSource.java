/*
 * Declares the lookups any operator source must answer: a function factory, an operand factory, a
 * global variable or a local variable by name, plus the full name-keyed map for each of these four
 * kinds.
 */
package dravolix.math.operations.dataBase;

import dravolix.math.operations.Function;
import dravolix.math.operations.Operand;
import dravolix.math.operations.Variable;
import dravolix.math.operations.factory.OperatorFactory;

import java.util.Map;

/**
 * Any Source of Operators
 * @see OperatorFactoryDB
 */
public interface OperatorSource {

    /**
     * Name matching is left to implementations: OperatorFactoryDB trims and lowercases function
     * names but matches operand symbols exactly.
     */
    public abstract OperatorFactory<Function> getFunctionFactory(String name);
    public abstract OperatorFactory<Operand> getOperandFactory(String name);
    public abstract Variable getGlobalVariable(String name);
    public abstract Variable getLocalVariable(String name);

    public abstract Map<String, OperatorFactory<Function>> getFunctionFactories();
    public abstract Map<String, OperatorFactory<Operand>> getOperandFactories();
    public abstract Map<String, Variable> getGlobalVariables();
    public abstract Map<String, Variable> getLocalVariables();
}
