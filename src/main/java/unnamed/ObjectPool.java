/*
 * Fixed-size stack of reusable objects. push stores an item on top while fewer than 256 are held,
 * and pop removes the newest item or returns null when the pool is empty.
 */
package unnamed;

final class ObjectPool {
    public final Object[] items = new Object[256];
    public int size;

    public final Object pop() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int top = count - 1;
        Object[] items = this.items;
        Object item = items[top];
        // The vacated slot is cleared, so the pool keeps no reference to a popped item.
        items[top] = null;
        this.size = top;
        return item;
    }

    public final void push(Object item) {
        int count = this.size;
        // Items beyond the capacity are dropped
        if (count < 256) {
            items[count] = item;
            count++;
            this.size = count;
        }
    }

    public ObjectPool() {}
}
