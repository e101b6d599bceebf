package dravolix.math.operations.dataBase;

import dravolix.math.operations.Function;
import dravolix.math.operations.Operand;
import dravolix.math.operations.Variable;
import dravolix.math.operations.factory.OperatorFactory;

import java.util.Map;

/**
 * This class grants the ability to have source 
 * database rather than loading an empty one.
 * 
 */
public class OperatorSourceWrapper extends OperatorSourceImpl {

	OperatorSource source;

	/**
	 * Wraps this source database around the inner one.
	 * 
	 * @param source
	 */
	public OperatorSourceWrapper(OperatorSource source) {
		this.source = source;
	}

	/**
	 * Considers inner source database {@link OperatorSource#getFunctionFactory(String)}
	 */
	@Override
	public OperatorFactory<Function> getFunctionFactory(String name) {
		OperatorFactory<Function> f = super.getFunctionFactory(name);
		if(f==null){
			f = source.getFunctionFactory(name);
		}

		return f;
	}

	/**
	 * Considers inner source database {@link OperatorSource#getOperandFactory(String)}
	 */
	@Override
	public OperatorFactory<Operand> getOperandFactory(
			String name) {
		OperatorFactory<Operand> f = super.getOperandFactory(name);
		if(f==null){
			f = source.getOperandFactory(name);
		}
		return f;
	}

	/**
	 * Considers inner source database {@link OperatorSource#getGlobalVariable(String)}
	 */
	@Override
	public Variable getGlobalVariable(String name) {
		Variable v = super.getGlobalVariable(name);
		if(v==null){
			v = source.getGlobalVariable(name);
		}
		return v;
	}

	/**
	 * Unites functions of this database with the inner database and returns the result.
	 */
	@Override
	public Map<String, OperatorFactory<Function>> getFunctionFactories() {
		Map<String, OperatorFactory<Function>> map =
			source.getFunctionFactories();
		map.putAll(super.getFunctionFactories());
		return map;
	}

	/**
	 * Unites variables of this database with the inner database and returns the result.
	 */
	@Override
	public Map<String, Variable> getGlobalVariables() {
		Map<String, Variable> map =
			source.getGlobalVariables();
		map.putAll(super.getGlobalVariables());
		return map;
	}

	/**
	 * Unites operands of this database with the inner database and returns the result.
	 */
	@Override
	public Map<String, OperatorFactory<Operand>> getOperandFactories() {
		Map<String, OperatorFactory<Operand>> map =
			source.getOperandFactories();
		map.putAll(super.getOperandFactories());
		return map;
	}

	public String toString(){
		return super.toString()+" >> "+source.toString();
	}
	
	public OperatorSource getInnerSource(){
		return source;
	}
}
