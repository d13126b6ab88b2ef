/*
 * Value holder for an event's payload, priority and optional product data, compared and hashed
 * field by field. Payload and priority are dereferenced in equals and hashCode, so they must be
 * non-null there. A null product equals only another null product.
 */
package app.event;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData product;

    public Event(Object obj, Priority priority, ProductData productData) {
        this.payload = obj;
        this.priority = priority;
        this.product = productData;
    }

    @Override // java.lang.Object

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            ProductData otherProduct = event.product;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData ownProduct = this.product;
                if (ownProduct == null ? otherProduct == null : ownProduct.equals(otherProduct)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object

    public final int hashCode() {
        // A null product adds 0 here, so an event with no product and one whose product hashes to
        // 0 collide, though equals still tells them apart.
        int hashCode = (((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003) ^ 0;
        ProductData productData = this.product;
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override // java.lang.Object

    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.product + ", eventContext=null}";
    }
}
