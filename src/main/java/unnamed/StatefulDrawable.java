/*
 * Declares reading a state set, reacting to a new one, and jumping to the current state.
 */
package unnamed;

public interface StatefulDrawable {
    
    int[] getState();
    
    boolean onStateChange(int[] stateSet);
    
    void jumpToCurrentState();
}
