package app.description;

/**
 * Outcome of a description request: Success with the model's response, or one of the errors
 * (FirstGradeError for an unsafe image, SecondGradeError for too little English, ErrorResult).
 */
public abstract class ModelResult {
}
