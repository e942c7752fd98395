package app.data.secure;

/**
 * Prompt source handed to DescriptionGenerator. The prompts sent today are built by the generator
 * itself (the OCR text for captions, the scene list for summaries), so it holds nothing yet.
 */
public final class PromptRepository {
}
