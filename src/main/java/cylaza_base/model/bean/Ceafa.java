package cylaza_base.model.bean;

/**
 * Ceafa ligado aos fechamentos.
 */
public interface Ceafa {
}
