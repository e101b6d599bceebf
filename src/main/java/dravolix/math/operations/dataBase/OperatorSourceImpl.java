/*
 * Keeps function factories, operand factories, global variables and local variables in four hash
 * maps, each keyed by the name trimmed and lower-cased, so lookups ignore case and surrounding
 * spaces. Single adds key an entry by its own getName, and bulk adds re-key each given entry. An
 * entry whose normalised key already exists replaces the old one. Global and local variables are
 * kept apart, so a local and a global with the same name do not clash.
 */
package dravolix.math.operations.dataBase;

import dravolix.math.operations.Function;
import dravolix.math.operations.Operand;
import dravolix.math.operations.Variable;
import dravolix.math.operations.factory.OperatorFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Does no operation, everything is added by the client.
 *
 */
public class OperatorSourceImpl implements OperatorSource{
	Map<String, OperatorFactory<Function>> functions =
		new HashMap<String, OperatorFactory<Function>>();
	Map<String, OperatorFactory<Operand>> operands =
		new HashMap<String, OperatorFactory<Operand>>();
	Map<String, Variable> variables =
		new HashMap<String, Variable>();
	/**
	 * CustomFunction binds its arguments to these entries in sorted order of their keys, so the
	 * normalised key decides which argument goes to which variable.
	 */
	Map<String, Variable> localVariables =
		new HashMap<String, Variable>();
	
	public OperatorFactory<Function> getFunctionFactory(String name) {
		// A null name throws NullPointerException from trim, and an unknown name returns null; "
		// Sin " finds an entry added as "sin".
		return functions.get(name.trim().toLowerCase());
	}
	
	public OperatorFactory<Operand> getOperandFactory(String name) {
		return operands.get(name.trim().toLowerCase());
	}
	
	public Variable getGlobalVariable(String name) {
		return variables.get(name.trim().toLowerCase());
	}
	
	public Variable getLocalVariable(String name) {
		return localVariables.get(name.trim().toLowerCase());
	}

	public void addGlobalVariable(Variable variable) {
		variables.put(variable.getName().trim().toLowerCase(), variable);
	}

	public void addLocalVariable(Variable variable) {
		localVariables.put(variable.getName().trim().toLowerCase(), variable);
	}

	public void addFunction(OperatorFactory<Function> factory) {
		functions.put(factory.getName().trim().toLowerCase(), factory);
	}

	public void addOperand(OperatorFactory<Operand> factory) {
		operands.put(factory.getName().trim().toLowerCase(), factory);
	}

	public void addOperands(
			Map<String, ? extends OperatorFactory<Operand>> map) {
		putAll(operands, map);
	}

	public void addFunctions(
			Map<String, ? extends OperatorFactory<Function>> map) {
		putAll(functions, map);
		
	}

	public void addGlobalVariables(Map<String, ? extends Variable> map) {
		putAll(variables, map);
	}

	public void addLocalVariables(Map<String, ? extends Variable> map) {
		putAll(localVariables, map);
	}

	/**
	 * Puts each entry of map into target under its trimmed, lower case name, as lookups expect.
	 */
	private static <V> void putAll(Map<String, V> target, Map<String, ? extends V> map) {
		for (Map.Entry<String, ? extends V> entry : map.entrySet()) {
			target.put(entry.getKey().trim().toLowerCase(), entry.getValue());
		}
	}

	public Map<String, OperatorFactory<Function>> getFunctionFactories() {
		// Returns a shallow copy, so adding to or removing from the result leaves this source
		// unchanged; the wrapper subclass writes into such a returned map when it merges.
		return new HashMap<String, OperatorFactory<Function>>(functions);
	}
	
	public Map<String, Variable> getGlobalVariables() {
		return new HashMap<String, Variable>(variables);
	}
	
	public Map<String, Variable> getLocalVariables() {
		return new HashMap<String, Variable>(localVariables);
	}

	public Map<String, OperatorFactory<Operand>> getOperandFactories() {
		return new HashMap<String, OperatorFactory<Operand>>(operands);
	}
	
	public String toString() {
		return getClass().getSimpleName();
	}
}
