package app.render;

/**
 * A product the user can buy: its billing product id, name and price as the configuration gives them.
 */
public class PurchaseOption {
    private final String productId;
    private final String name;
    /**
     * Kept as the text the configuration gives, not parsed as a number.
     */
    private final String price;

    public PurchaseOption(String productId, String name, String price) {
        this.productId = productId;
        this.name = name;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
