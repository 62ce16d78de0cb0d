package app.core;

/**
 * Holds twenty-three values named after Greek letters; the two constructors take them in different
 * orders.
 */
public final class ScreenConfig {
   public final Provider5 alpha;
   public final Provider5 beta;
   public final Provider5 chi;
   public final Provider5 delta;
   public final Provider5 epsilon;
   public final Provider5 eta;
   public final Provider5 gamma;
   public final Provider5 iota;
   public final Provider5 kappa;
   public final Provider5 lambda;
   public final Provider5 mu;
   public final Provider5 nu;
   public final Provider5 omicron;
   public final Provider5 phi;
   public final Provider5 pi;
   public final Provider5 psi;
   public final Provider5 rho;
   public final Provider5 sigma;
   public final Provider5 tau;
   public final Provider5 theta;
   public final Provider5 upsilon;
   public final Provider5 xi;
   public final Provider5 zeta;

   /**
    * The first constructor takes alpha through psi in alphabet order and also accepts Provider4
    * and InstanceFactory arguments.
    */
   public ScreenConfig(Provider5 alpha, Provider5 beta, Provider5 gamma, Provider4 delta, Provider5 epsilon, Provider4 zeta, Provider5 eta, Provider5 theta, Provider5 iota, Provider5 kappa, Provider4 lambda, Provider5 mu, Provider5 nu, Provider5 xi, InstanceFactory omicron, Provider5 pi, Provider5 rho, Provider5 sigma, Provider5 tau, Provider5 upsilon, Provider5 phi, InstanceFactory chi, Provider4 psi) {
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
    * The second constructor takes chi, alpha and psi first, as Key, followed by the others from
    * beta to phi. Swapping values of the same type between positions compiles without error.
    */
   public ScreenConfig(Key chi, Key alpha, Key psi, Provider5 beta, Provider5 gamma, Provider5 delta, Provider5 epsilon, Provider5 zeta, Provider5 eta, Provider5 theta, Provider5 iota, Provider5 kappa, Provider5 lambda, Provider5 mu, Provider5 nu, Provider5 xi, Provider5 omicron, Provider5 pi, Provider5 rho, Provider5 sigma, Provider5 tau, Provider5 upsilon, Provider5 phi) {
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
