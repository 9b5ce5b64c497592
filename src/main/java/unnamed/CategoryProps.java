/*
 * Immutable value that holds a category, its checked state and a list of services, with equality,
 * hashing and a text form built from all three fields.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;

public final class CategoryProps {
    public final UsercentricsCategory category;
    public final boolean checked;
    public final ArrayList services;

    public CategoryProps(UsercentricsCategory category, boolean checked, ArrayList services) {
        this.category = category;
        this.checked = checked;
        this.services = services;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProps)) {
            return false;
        }
        CategoryProps categoryProps = (CategoryProps) obj;
        // Both category and services must be non-null, because this line and hashCode dereference
        // them. The services lists are compared element by element through ArrayList.equals, so
        // their order matters.
        return this.category.equals(categoryProps.category) && this.checked == categoryProps.checked && this.services.equals(categoryProps.services);
    }

    public final int hashCode() {
        return this.services.hashCode() + HashUtil.combine(this.category.hashCode() * 31, this.checked, 31);
    }

    public final String toString() {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ')';
    }
}
