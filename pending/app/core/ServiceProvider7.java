/*
 * Provider that maps its fixed index to one ProvisionComponent method and calls that method again
 * on every get, so any caching rests with the component. Most results pass through requireNonNull,
 * but indexes 6 and 7 return whatever the component gives.
 */
package app.core;

public final class ServiceProvider7 implements javax.inject.Provider {
   public final int index;
   public final ProvisionComponent component;

   public ServiceProvider7(ProvisionComponent component, int index) {
      this.index = index;
      this.component = component;
   }

   @Override
   public Object get() {
      int index = this.index;
      ProvisionComponent component = this.component;
      Object value;
      // Several indexes share a method: 3 and 10 both call provideDataSource, 4 and 11 call
      // provideMapper, and 5 and the default call provideRepository. Example: index 10 returns the
      // provideDataSource result after the non-null check.
      switch(index) {
      case 0:
         value = component.provideStorage();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 1:
         value = component.provideInteractor();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 2:
         value = component.provideScheduler();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 3:
         value = component.provideDataSource();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 4:
         value = component.provideMapper();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 5:
         value = component.provideRepository();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 6:
         value = component.provideSettings();
         break;
      case 7:
         value = component.provideHandler();
         break;
      case 8:
         value = component.provideClient();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 9:
         value = component.provideService();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 10:
         value = component.provideDataSource();
         CustomerIoInitializer.requireNonNull(value);
         break;
      case 11:
         value = component.provideMapper();
         CustomerIoInitializer.requireNonNull(value);
         break;
      // The default branch serves 12 and every other unlisted index, negatives included.
      default:
         value = component.provideRepository();
         CustomerIoInitializer.requireNonNull(value);
      }

      return value;
   }
}
