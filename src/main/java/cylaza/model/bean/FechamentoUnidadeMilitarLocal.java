package cylaza.model.bean;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

/**
 * Fechamento mensal da unidade com os dados locais.
 */
public interface FechamentoUnidadeMilitarLocal extends FechamentoUnidadeMilitar {
}
