package cylaza.model.bean;

/**
 * Orientação mostrada ao usuário num período de fechamento.
 */
public interface RelatorioOrientacaoMensal {
}
