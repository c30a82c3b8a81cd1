package cylaza_base.model.bean;

/**
 * Nutriente de um produto.
 */
public interface ProdutoNutriente {
}
