/*
 * Result lifecycle callbacks: start yields a handle; attach, deliver, remove and stop follow.
 */
package unnamed;

public interface ResultHandler {
	ResultHandle start(ResultRequest request);

	void stop();

	void onResult(Object result);

	void onAttach(ResultRequest request, NameUtils utils);

	void onRemove(RemoveRequest req);
}
