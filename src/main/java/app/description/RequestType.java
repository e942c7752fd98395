package app.description;

/**
 * LLM_DESCRIPTION asks for a text summary of scene descriptions; MULTIMODAL_DESCRIPTION asks for a
 * caption of an image.
 */
public enum RequestType {
    LLM_DESCRIPTION,
    MULTIMODAL_DESCRIPTION
}
