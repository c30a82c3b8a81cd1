package cylaza.model.bean;

/**
 * Ceafa ligado a um fechamento.
 */
public interface CeafaFechamento {
}
