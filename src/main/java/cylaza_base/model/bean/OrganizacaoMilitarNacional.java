package cylaza_base.model.bean;

/**
 * Organização militar nacional.
 */
public interface OrganizacaoMilitarNacional {
}
