package unnamed;

/** Told of InputFieldWidget's text (SearchLocationActivity searches it). */
public interface InputFieldListener {
    void onInput(String text);
}
