/*
 * Stand-in for the outside base framework's base.web.bean.Selecionavel, which can't be had: a
 * small replacement written from its callers in this project.
 */
package base.web.bean;

/**
 * Marca um bean que a tela pode selecionar numa lista.
 */
public interface Selecionavel {
}
