/*
 * Five feedback steps, declared in this order; any code using ordinal() depends on it.
 */
package unnamed;

public enum FeedbackStep {
    CORRECT,
    CORRECT_DONE,
    CATEGORY,
    COMMENT,
    COMMENT_DONE
}
