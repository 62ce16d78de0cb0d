/*
 * Holds twenty-three providers named after Greek letters as final fields, with two constructors
 * that each fill all of them. The first takes every provider in Greek alphabet order, with omicron
 * and chi given as InstanceFactory. The second takes chi, alpha and psi first as Key values, then
 * the remaining twenty in alphabet order from beta to phi.
 */
package app.core;

public final class ScreenConfig {
   /**
    * Every field is final and is set only by the constructors; this class itself reads none of
    * them.
    */
   public final javax.inject.Provider alpha;
   public final javax.inject.Provider beta;
   public final javax.inject.Provider chi;
   public final javax.inject.Provider delta;
   public final javax.inject.Provider epsilon;
   public final javax.inject.Provider eta;
   public final javax.inject.Provider gamma;
   public final javax.inject.Provider iota;
   public final javax.inject.Provider kappa;
   public final javax.inject.Provider lambda;
   public final javax.inject.Provider mu;
   public final javax.inject.Provider nu;
   public final javax.inject.Provider omicron;
   public final javax.inject.Provider phi;
   public final javax.inject.Provider pi;
   public final javax.inject.Provider psi;
   public final javax.inject.Provider rho;
   public final javax.inject.Provider sigma;
   public final javax.inject.Provider tau;
   public final javax.inject.Provider theta;
   public final javax.inject.Provider upsilon;
   public final javax.inject.Provider xi;
   public final javax.inject.Provider zeta;

   /**
    * The first constructor takes alpha through psi in alphabet order and also accepts javax.inject.Provider
    * and dagger.internal.InstanceFactory arguments.
    */
   public ScreenConfig(javax.inject.Provider alpha, javax.inject.Provider beta, javax.inject.Provider gamma, javax.inject.Provider delta, javax.inject.Provider epsilon, javax.inject.Provider zeta, javax.inject.Provider eta, javax.inject.Provider theta, javax.inject.Provider iota, javax.inject.Provider kappa, javax.inject.Provider lambda, javax.inject.Provider mu, javax.inject.Provider nu, javax.inject.Provider xi, dagger.internal.InstanceFactory omicron, javax.inject.Provider pi, javax.inject.Provider rho, javax.inject.Provider sigma, javax.inject.Provider tau, javax.inject.Provider upsilon, javax.inject.Provider phi, dagger.internal.InstanceFactory chi, javax.inject.Provider psi) {
      // The assignments follow the parameter order, with zeta after epsilon and phi before chi, so
      // reading the signature and the body side by side matches each argument to its field.
      this.alpha = alpha;
      this.beta = beta;
      this.gamma = gamma;
      this.delta = delta;
      this.epsilon = epsilon;
      this.zeta = zeta;
      this.eta = eta;
      this.theta = theta;
      this.iota = iota;
      this.kappa = kappa;
      this.lambda = lambda;
      this.mu = mu;
      this.nu = nu;
      this.xi = xi;
      this.omicron = omicron;
      this.pi = pi;
      this.rho = rho;
      this.sigma = sigma;
      this.tau = tau;
      this.upsilon = upsilon;
      this.phi = phi;
      this.chi = chi;
      this.psi = psi;
   }

   /**
    * Callers must pass the three Key values ahead of the others. Because the twenty Provider
    * parameters share one declared type, swapping two of them still compiles and binds a provider
    * to the wrong field.
    */
   public ScreenConfig(Key chi, Key alpha, Key psi, javax.inject.Provider beta, javax.inject.Provider gamma, javax.inject.Provider delta, javax.inject.Provider epsilon, javax.inject.Provider zeta, javax.inject.Provider eta, javax.inject.Provider theta, javax.inject.Provider iota, javax.inject.Provider kappa, javax.inject.Provider lambda, javax.inject.Provider mu, javax.inject.Provider nu, javax.inject.Provider xi, javax.inject.Provider omicron, javax.inject.Provider pi, javax.inject.Provider rho, javax.inject.Provider sigma, javax.inject.Provider tau, javax.inject.Provider upsilon, javax.inject.Provider phi) {
      // Each of the twenty-three fields is assigned exactly once here, with the three Key
      // arguments stored first.
      this.chi = chi;
      this.alpha = alpha;
      this.psi = psi;
      this.beta = beta;
      this.gamma = gamma;
      this.delta = delta;
      this.epsilon = epsilon;
      this.zeta = zeta;
      this.eta = eta;
      this.theta = theta;
      this.iota = iota;
      this.kappa = kappa;
      this.lambda = lambda;
      this.mu = mu;
      this.nu = nu;
      this.xi = xi;
      this.omicron = omicron;
      this.pi = pi;
      this.rho = rho;
      this.sigma = sigma;
      this.tau = tau;
      this.upsilon = upsilon;
      this.phi = phi;
   }
}
