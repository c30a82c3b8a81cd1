package cylaza.model.bean;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;

/**
 * Nome local da organização militar nacional.
 */
public interface OrganizacaoMilitar extends OrganizacaoMilitarNacional {
}
