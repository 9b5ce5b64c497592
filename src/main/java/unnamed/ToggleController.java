package unnamed;

/**
 * Boolean toggle with readable, settable state, a change listener and dismiss.
 */
public interface ToggleController {
	void dismiss();
	boolean getCurrentState();
	void setCurrentState(boolean state);
	void setListener(Function1 listener);
}
