/*
 * UI model for a section header that wraps label data. Equality depends only on the header model.
 * The header type used in hashCode and toString is always SMALL.
 */
package app.core;

public final class SectionHeaderUiModel extends UiModelBase
{
    public final LabelData headerModel;
    
    public SectionHeaderUiModel(final LabelData headerModel) {
        super();
        final HeaderType largeType = HeaderType.LARGE;
        this.headerModel = headerModel;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof SectionHeaderUiModel && this.headerModel.equals(((SectionHeaderUiModel)obj).headerModel));
    }
    
    @Override
    public final int hashCode() {
        // The hash is the SMALL hash plus 31 times the model's hash, so equal models give equal
        // hashes.
        return HeaderType.SMALL.hashCode() + this.headerModel.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final HeaderType headerType = HeaderType.SMALL;
        return "SectionHeaderUiModel(headerModel=" + this.headerModel + ", headerType=" + headerType + ")";
    }
}
