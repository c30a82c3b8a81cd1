package cylaza.common.ejb.user;

/**
 * Usuário do sistema.
 */
public interface Usuario {
}
