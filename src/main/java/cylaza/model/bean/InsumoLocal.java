package cylaza.model.bean;

/**
 * Insumo do estoque local.
 */
public interface InsumoLocal {
}
