/*
 * Base for infix operators joined to a left (previous) and a right (next) operation. The
 * importance passed in becomes getType, so compareTo ranks operands by it. toString concatenates
 * left, name and right, skipping missing sides. Subclasses call checkReady before evaluating so
 * that both sides are required.
 */
package dravolix.math.operations;

public abstract class Operand implements Operator {

    String name;
    Operation previous, next;
    int importance;

    public Operand(int importance, String name, Operation previous,
            Operation next) {
        this.name = name;
        this.previous = previous;
        this.next = next;
        this.importance = importance;
    }

    public Operand(int importance, String name) {
        this(importance, name, null, null);
    }

    public int getType() {
        return importance;
    }

    public String getName() {
        return name;
    }

    public void setPrevious(Operation o) {
        this.previous = o;
    }

    public void setNext(Operation o) {
        this.next = o;
    }

    /**
     * Sets left then right; either may be null.
     */
    public void set(Operation a, Operation b) {
        setPrevious(a);
        setNext(b);
    }

    public Operation getPrevious() {
        return previous;
    }

    public Operation getNext() {
        return next;
    }

    public String toString() {
        StringBuffer b = new StringBuffer();
        if (previous != null) {
            b.append(previous.toString());
        }
        b.append(getName());
        if (next != null) {
            b.append(next.toString());
        }

        return b.toString();
    }

    public int compareTo(Operator o) {
        // Difference of types; e.g. MULTIPLY against PLUS gives 10000, so a positive value means
        // higher importance.
        return this.getType() - o.getType();
    }

    protected void checkReady() throws OperatorArgumentMissingException {
        if (this.getPrevious() == null || this.getNext() == null) {
            // When both sides are missing, the message names only the left side.
            String hand = this.getPrevious() == null ? "left" : "right";
            throw new OperatorArgumentMissingException(getName()
                    + " is missing a " + hand + " hand argument", this);
        }
    }
}
