package co.braviria.sdk.crossreference.model;

/**
 * The outside system a consumer's id belongs to.
 */
public enum ExternalSystem
{
    CRM_1, CMS_1
}
