package dravolix.math.operations.factory;

import dravolix.math.operations.Operator;

/**
 * This is the abstract implementation of {@link OperatorFactory} which only gives the
 * constructors.
 *
 */
public abstract class OperatorFactoryImpl <T extends Operator> 
implements OperatorFactory <T>, Comparable<OperatorFactory<?>>{

	String name;
	String description;
	int argumentsCount;
	
	/**
	 * @param name like "log"
	 * @param description like "get the logarithmic function result with base of 10 for x." 
	 * @param argumentsCount the default number of arguments.
	 */
	public OperatorFactoryImpl (String name, String description, int argumentsCount){
		this.name = name;
		this.description = description;
		this.argumentsCount = argumentsCount;
	}
	
	public OperatorFactoryImpl (String name, String description){
		this(name, description,2);
	}
	
	

	public int getDefaultArgumentCount() {
		return argumentsCount;
	}


	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * compares names.
	 */
	public int compareTo(OperatorFactory<?> factory) {
		return getName().compareTo(factory.getName());
	}

	public String toString(){
		return name+"("+getDefaultArgumentCount()+")";
	}
	
	
}
